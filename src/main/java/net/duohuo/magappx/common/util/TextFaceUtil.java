/*
 * Turns post text into styled text. It strips or renders HTML, colors #topic# runs with the link
 * color, swaps [name] face codes for 20dp drawables named face_ plus the name, and adds or
 * restyles links. parseFaceLink does the main work. It renders the HTML, rebuilds a plain builder
 * with topic colors, copies URL spans back at the same offsets, then lays face images over the
 * codes.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字里的表情 [名字], 话题 #话题#, 链接, html 标签
 */
public class TextFaceUtil {

    /**
     * Matches opening and closing a tags with any attributes, case-insensitively, so removeALabel
     * keeps only the text between them.
     */
    static final Pattern A_LABEL = Pattern.compile("</?a(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    /**
     * A topic is 1 to 40 characters between two # signs, with no # or line break inside. "#news#
     * and #x#" gives two topics.
     */
    static final Pattern TOPIC = Pattern.compile("#[^#\\n]{1,40}#");
    /**
     * A face code is 1 to 8 characters in square brackets, with no brackets or whitespace inside.
     * Group 1 is the name, so "[smile]" looks up drawable face_smile.
     */
    static final Pattern FACE = Pattern.compile("\\[([^\\[\\]\\s]{1,8})\\]");

    /** 去掉 a 标签, 留下其中的文字 */
    public static String removeALabel(String html) {
        return html == null ? "" : A_LABEL.matcher(html).replaceAll("");
    }

    /** #话题# 用链接色 */
    public static CharSequence parseTopicLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // The color is read through the application context, so no view is needed.
        int color = ContextCompat.getColor(Ioc.getApplicationContext(), R.color.link);
        Matcher m = TOPIC.matcher(builder);
        while (m.find()) {
            builder.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence parseFaceLink(String text) {
        return parseFaceLink(text, false);
    }

    /** 表情换成图, 话题用链接色; plain 为 false 时文字是 html (保留其中的链接) */
    public static CharSequence parseFaceLink(String text, boolean plain) {
        // In html mode the text is rendered first, so tags are removed and entities decoded before
        // any pattern is matched.
        CharSequence source = plain ? (text == null ? "" : text) : fromHtmlToSpanned(text);
        // The builder is made from the plain string, which drops every span from the rendered
        // HTML. Only URL spans are copied back below, so styling such as bold is not kept.
        SpannableStringBuilder builder = (SpannableStringBuilder) parseTopicLink(source.toString());
        if (source instanceof Spanned) {
            for (URLSpan span : ((Spanned) source).getSpans(0, source.length(), URLSpan.class)) {
                // Offsets carry over unchanged because the builder holds exactly the same
                // characters as source.
                builder.setSpan(new URLSpan(span.getURL()), ((Spanned) source).getSpanStart(span), ((Spanned) source).getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Matching runs on source, whose text equals the builder's, so the found offsets are valid
        // in the builder.
        Matcher m = FACE.matcher(source);
        while (m.find()) {
            int id = Ioc.getApplicationContext().getResources().getIdentifier("face_" + m.group(1), "drawable", Ioc.getApplicationContext().getPackageName());
            // A code with no matching drawable resolves to id 0 and stays as plain text.
            if (id != 0) {
                Drawable face = ContextCompat.getDrawable(Ioc.getApplicationContext(), id);
                // Each face is drawn 20dp square whatever the drawable's own size.
                int size = IUtil.dip2px(Ioc.getApplicationContext(), 20);
                face.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(face), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static Spanned fromHtmlToSpanned(String html) {
        // Null becomes empty text. Legacy mode separates block elements with blank lines.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** 置顶, 精华, 标签放在标题前 */
    public static Spanned parseTopicAndTopLink(String title, int top, boolean digest, String tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Prefixes come in a fixed order: top (only when top is exactly 1), then digest, then tags
        // in brackets. For example, top 1, digest true and tags "news" give "[置顶] [精华] [news] "
        // before the title.
        builder.append(top == 1 ? "[置顶] " : "").append(digest ? "[精华] " : "");
        builder.append(tags == null || tags.isEmpty() ? "" : "[" + tags + "] ");
        // The title goes through parseFaceLink in html mode, so faces, topics and links apply to
        // it.
        builder.append(parseFaceLink(title));
        return builder;
    }

    /** 文字中的网址变成链接 (保留已有的链接) */
    public static void addLinks(TextView tv) {
        // The pattern takes http or https URLs up to the first character outside the listed set,
        // such as a space. With a null scheme, the matched text itself becomes the link URL.
        Linkify.addLinks(tv, Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+"), null);
    }

    /** 链接不画下划线 */
    public static void stripUnderlines(TextView tv) {
        // Only Spannable text can carry link spans to change, so other text is left as it is.
        if (!(tv.getText() instanceof Spannable)) {
            return;
        }
        Spannable text = (Spannable) tv.getText();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each URLSpan is replaced by a subclass with the same URL and range, which turns the
            // underline off after the default link styling.
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text is set again so the view redraws with the new spans.
        tv.setText(text);
    }
}
