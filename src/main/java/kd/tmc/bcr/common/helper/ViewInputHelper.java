/*
 * Replaces all rows of one entry in a form model with rows built from a list of field maps,
 * created in a single batch call.
 */
package kd.tmc.bcr.common.helper;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.TableValueSetter;

/**
 * 表单输入帮助
 */
public class ViewInputHelper {

    /**
     * 填充数据
     * 
     * @param entryName，单据体名称
     * @param model，模型
     * @param dataMap，数据
     */
    public static void batchFillEntity(String entryName, AbstractFormDataModel model,
            List<Map<String, Object>> dataMap) {
        // Rows are cleared first, so a null or empty list leaves the entry empty rather than
        // unchanged.
        model.deleteEntryData(entryName);
        if (null != dataMap && dataMap.size() > 0) {
            TableValueSetter vs = new TableValueSetter();
            for (Map<String, Object> map : dataMap) {
                map.forEach((key, value) -> {
                    if (value instanceof DynamicObject) {
                        // A DynamicObject value is replaced by its primary key, so reference
                        // fields receive the id instead of the object.
                        value = ((DynamicObject) value).getPkValue();
                    }
                    vs.addField(key, value);
                });
            }
            model.batchCreateNewEntryRow(entryName, vs);
        }
    }
}
