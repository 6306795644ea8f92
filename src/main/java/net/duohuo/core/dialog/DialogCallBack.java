package net.duohuo.core.dialog;

/**
 * which: -1 确定, -2 取消, 列表对话框为选中的位置
 */
public interface DialogCallBack {
    void onClick(int which);
}
