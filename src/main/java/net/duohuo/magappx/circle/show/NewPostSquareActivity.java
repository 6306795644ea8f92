package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class NewPostSquareActivity extends MagBaseActivity {
}
