// Stand-in for the host platform's query filter: one property compared with a value, or "in" a collection.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter[] toArray() {
        return new QFilter[] { this };
    }

    public boolean test(DynamicObject record) {
        Object actual = record.get(property);
        return "in".equals(cp) ? ((Collection<?>) value).contains(actual) : Objects.equals(value, actual);
    }
}
