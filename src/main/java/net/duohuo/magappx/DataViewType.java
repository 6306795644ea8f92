package net.duohuo.magappx;

/**
 * 列表数据的类型 (_type) 和显示它的 DataView: TypeBean.regist(type, beanClass, dataViewClass)
 */
public class DataViewType {

    public static void init() {
    }
}
