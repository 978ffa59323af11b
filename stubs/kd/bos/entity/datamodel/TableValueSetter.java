// Stand-in for the host platform's batch of entry values: one column of values per field.
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TableValueSetter {

    final Map<String, List<Object>> columns = new LinkedHashMap<>();

    public void addField(String field, Object value) {
        columns.computeIfAbsent(field, key -> new ArrayList<>()).add(value);
    }
}
