/*
 * Profile parsed from JSON with snake_case keys; UserInfoHeadView treats userId > 0 as logged in.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户的资料 (个人中心, 用户主页)
 */
public class UserInfo {

    @JSONField(name = "user_id")
    public int userId;

    public String name;

    public String head;

    public String sign;

    @JSONField(name = "fans_count")
    public int fansCount;

    @JSONField(name = "follow_count")
    public int followCount;

    /** -1: 我没有关注他 */
    @JSONField(name = "relation_status")
    int relationStatus;

    /**
     * relationStatus is package-private, so code outside this package reads and writes it through
     * these accessors.
     */
    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }
}
