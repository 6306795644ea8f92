/*
 * Holds remark names in memory as JSON objects keyed by user id. Each add, addAll and remove is
 * announced on the EventBus as remark_name_change, but clear fires no event.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RemarkNameBox {
    Map<String, JSONObject> nameMap = new HashMap<>();

    public void clear() {
        nameMap.clear();
    }

    public void add(String userId, JSONObject object){
        nameMap.put(userId, object);
        Ioc.get(EventBus.class).fireEvent("remark_name_change");
    }

    public void addAll(Map<String, JSONObject> remarkNames) {
        nameMap.putAll(remarkNames);
        Ioc.get(EventBus.class).fireEvent("remark_name_change");
    }

    public String get(String userId){
        JSONObject object = nameMap.get(userId);
        // A remark is returned only when the stored object's user_id equals the logged-in user's
        // id, so entries saved under another account yield null.
        if(object != null && Ioc.get(UserPreference.class).userId == SafeJsonUtil.getInteger(object, "user_id")){
            return SafeJsonUtil.getString(object, "remark_name");
        }
        return null;
    }

    public void remove(String userId) {
        nameMap.remove(userId);
        Ioc.get(EventBus.class).fireEvent("remark_name_change");
    }


}
