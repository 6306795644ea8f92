package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.indextab.TabFragment;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class TopicListNewFragment extends TabFragment {
}
