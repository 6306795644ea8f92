/*
 * Converts camelCase to underscore form and HTML text to a Spanned.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

public class StrUtil {

    /** jumpToComment -> jump_to_comment */
    public static String camel2Underline(String camel) {
        StringBuilder sb = new StringBuilder();
        for (char c : camel.toCharArray()) {
            // Each capital letter gains an underscore, so "UserId" gives "_user_id" and "URL"
            // gives "_u_r_l".
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // Null html renders as empty text; FROM_HTML_MODE_LEGACY needs API level 24.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
    }
}
