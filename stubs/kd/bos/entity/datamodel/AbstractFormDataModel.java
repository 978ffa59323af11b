// Stand-in for the host platform's form data: the rows of each entry.
package kd.bos.entity.datamodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class AbstractFormDataModel {

    private final Map<String, DynamicObjectCollection> entries = new HashMap<>();

    /** The host's part: an entry's rows. */
    public DynamicObjectCollection getEntryEntity(String entryName) {
        return entries.computeIfAbsent(entryName, key -> new DynamicObjectCollection());
    }

    public void deleteEntryData(String entryName) {
        getEntryEntity(entryName).clear();
    }

    /** Makes one row per position: row i takes the i-th value of each column. */
    public void batchCreateNewEntryRow(String entryName, TableValueSetter values) {
        int count = values.columns.values().stream().mapToInt(List::size).max().orElse(0);
        for (int i = 0; i < count; i++) {
            DynamicObject row = new DynamicObject(entryName);
            for (Map.Entry<String, List<Object>> column : values.columns.entrySet()) {
                if (i < column.getValue().size()) {
                    row.set(column.getKey(), column.getValue().get(i));
                }
            }
            getEntryEntity(entryName).add(row);
        }
    }
}
