// Stand-in for the host platform's data service: an in-memory store of records by entity name and id.
// The field lists are not applied: a loaded record is the stored one, whole.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, Map<Object, DynamicObject>> STORE = new ConcurrentHashMap<>();

    private static Map<Object, DynamicObject> records(String entityName) {
        return STORE.computeIfAbsent(entityName, key -> new LinkedHashMap<>());
    }

    /** The host's part: stores a record under its entity name and id. */
    public static void save(DynamicObject record) {
        records(record.getEntityName()).put(record.getPkValue(), record);
    }

    public static DynamicObject newDynamicObject(String entityName) {
        return new DynamicObject(entityName);
    }

    public static DynamicObject loadSingle(Object pk, String entityName, String fields) {
        return records(entityName).get(pk);
    }

    public static DynamicObject[] load(String entityName, String fields, QFilter[] filters) {
        return records(entityName).values().stream()
                .filter(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record)))
                .toArray(DynamicObject[]::new);
    }
}
