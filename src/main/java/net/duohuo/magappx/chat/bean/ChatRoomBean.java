/*
 * A fastjson model of a group chat. group_id and member_count map from snake_case JSON keys, and
 * the other fields map by name.
 */
package net.duohuo.magappx.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 一个群聊
 */
public class ChatRoomBean {

    @JSONField(name = "group_id")
    public String groupId;

    public String name;

    public String head;

    public String des;

    @JSONField(name = "member_count")
    public int memberCount;
}
