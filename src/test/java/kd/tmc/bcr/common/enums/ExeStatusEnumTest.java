/*
 * Checks that ExeStatusEnum.getName returns the expected label for "pending", non-empty text for
 * every state's value, and an empty string for a value that no state has.
 */
package kd.tmc.bcr.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ExeStatusEnumTest {

    @Test
    void getNameLabelsEveryStateAndNoOther() {
        assertEquals("待执行", ExeStatusEnum.getName("pending"));
        for (ExeStatusEnum status : ExeStatusEnum.values()) {
            assertFalse(ExeStatusEnum.getName(status.getValue()).isEmpty(), status.name());
        }
        assertEquals("", ExeStatusEnum.getName("unknown"));
    }
}
