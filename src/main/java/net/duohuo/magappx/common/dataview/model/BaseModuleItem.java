/*
 * Base model for a home-page module. It holds the display flags, title, name, component type,
 * spacing value and "more" link that each module shares, and extends UmEventData.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UmEventData;

/**
 * Subclasses such as HotVideoAssemblyBean add their own item lists on top of these common fields.
 */
public class BaseModuleItem extends UmEventData{

	public BaseModuleItem() {
		super();
	}

	private boolean show;

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	/**
	 * Kept as the raw string and turned into a boolean only when read, so the setter accepts
	 * whatever text form the data supplies.
	 */
	private String more_show;

	/**
	 * SafeJsonUtil.getBoolean converts the stored string on every call, and the result is not
	 * cached.
	 */
	public boolean isMore_show() {
		return SafeJsonUtil.getBoolean(more_show);
	}

	public void setMore_show(String more_show) {
		this.more_show = more_show;
	}

	private String more_link;

	public String getMore_link() {
		return more_link;
	}

	public void setMore_link(String more_link) {
		this.more_link = more_link;
	}

	private String top_blank;

	public String getTop_blank() {
		return top_blank;
	}

	public void setTop_blank(String top_blank) {
		this.top_blank = top_blank;
	}

	private String comp_type;

	public String getComp_type() {
		return comp_type;
	}

	public void setComp_type(String comp_type) {
		this.comp_type = comp_type;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private boolean title_show;

	public boolean isTitle_show() {
		return title_show;
	}

	public void setTitle_show(boolean title_show) {
		this.title_show = title_show;
	}

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
