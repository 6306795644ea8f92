/*
 * Callback interface with one method that takes the ShareItem to share.
 */
package net.duohuo.magappx.common.helper;

import net.duohuo.magappx.common.comp.share.ShareItem;

public interface ShareInterface {
    void sharePlat(ShareItem item);
}
