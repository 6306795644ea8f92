/*
 * Access and payment state for a paid item, parsed by fastjson. It records whether the item is
 * free, joined or viewable, and whether an order is needed or already exists. It also holds order
 * and join links with their labels, the pay type and amount, and a trial-viewing flag. Callers
 * read these flags together; the class holds no logic that combines them.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PurchaseItem{

    @JSONField(name = "is_free")
    private boolean isFree;

    @JSONField(name = "is_join")
    private boolean isJoin;

    @JSONField(name = "can_view")
    private boolean canView;

    @JSONField(name = "is_need_order")
    private boolean isNeedOrder;

    @JSONField(name = "is_open_join")
    private boolean isOpenJoin;

    @JSONField(name = "order_link")
    private String orderLink;

    @JSONField(name = "order_str")
    private String orderStr;

    @JSONField(name = "order_join_link")
    private String orderJoinLink;

    @JSONField(name="join_str")
    private String joinStr;

    /**
     * A plain int code with no mapping to names here.
     */
    @JSONField(name = "pay_type")
    private int payType;

    /**
     * Stored as an int, so fractional amounts cannot be represented in this field.
     */
    @JSONField(name = "pay_amount")
    private int payAmount;

    /**
     * Public as well as reachable through isHasOrder/setHasOrder.
     */
    @JSONField(name = "has_order")
    public boolean hasOrder;

    /**
     * Arrives as an int, but the getter exposes it as a boolean.
     */
    @JSONField(name = "is_open_try_see")
    private int isOpenTrySee;

    /**
     * Has no JSONField annotation, unlike its neighbors, so it binds only under its own field
     * name.
     */
    public boolean hasTry;

    public boolean isHasTry() {
        return hasTry;
    }

    public void setHasTry(boolean hasTry) {
        this.hasTry = hasTry;
    }

    /**
     * True only for exactly 1. A value of 0 or 2 both give false.
     */
    public boolean getIsOpenTrySee() {
        return isOpenTrySee == 1;
    }

    public void setIsOpenTrySee(int isOpenTrySee) {
        this.isOpenTrySee = isOpenTrySee;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }

    public boolean isNeedOrder() {
        return isNeedOrder;
    }

    public void setNeedOrder(boolean isNeedOrder) {
        this.isNeedOrder = isNeedOrder;
    }

    public boolean isOpenJoin() {
        return isOpenJoin;
    }

    public void setOpenJoin(boolean isOpenJoin) {
        this.isOpenJoin = isOpenJoin;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getOrderJoinLink() {
        return orderJoinLink;
    }

    public void setOrderJoinLink(String orderJoinLink) {
        this.orderJoinLink = orderJoinLink;
    }

    public String getJoinStr() {
        return joinStr;
    }

    public void setJoinStr(String joinStr) {
        this.joinStr = joinStr;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

}
