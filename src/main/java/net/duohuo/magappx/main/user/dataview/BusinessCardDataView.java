package net.duohuo.magappx.main.user.dataview;

/**
 * 用户主页的名片 (UserHomeIndexFragment 只声明了它的字段, 没有用到)
 */
public class BusinessCardDataView {
}
