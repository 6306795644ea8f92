package net.duohuo.magappx.main.user.fragment;

/**
 * 用户主页的帖子或社群内容: 和动态一样的列表, 取参数 link
 */
public class UserForumOrShowFragment extends UserDynamicFragment {
}
