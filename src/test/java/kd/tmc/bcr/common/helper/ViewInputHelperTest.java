/*
 * Checks that ViewInputHelper.batchFillEntity writes one entry row per map, in list order, and
 * stores a record value as its primary key. It also checks that a null list leaves the entry
 * empty.
 */
package kd.tmc.bcr.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.AbstractFormDataModel;

import org.junit.jupiter.api.Test;

class ViewInputHelperTest {

    @Test
    void fillsOneRowPerMapWithReferencesAsPkAndEmptiesOnNull() {
        DynamicObject org = new DynamicObject("bos_org");
        org.set("id", 100L);
        AbstractFormDataModel model = new AbstractFormDataModel();
        ViewInputHelper.batchFillEntity("entryentity", model,
                List.of(Map.of("clientid", "R1", "org", org), Map.of("clientid", "R2", "org", org)));

        DynamicObjectCollection rows = model.getEntryEntity("entryentity");
        assertEquals(2, rows.size());
        assertEquals("R1", rows.get(0).get("clientid"));
        assertEquals("R2", rows.get(1).get("clientid"));
        // The org value is a record with id 100, and the row holds 100L rather than the record.
        assertEquals(100L, rows.get(1).get("org"));

        // After this call the two rows written above are gone, so a null list clears the entry
        // instead of being skipped.
        ViewInputHelper.batchFillEntity("entryentity", model, null);
        assertTrue(model.getEntryEntity("entryentity").isEmpty());
    }
}
