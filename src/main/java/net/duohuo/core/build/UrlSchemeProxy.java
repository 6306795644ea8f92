package net.duohuo.core.build;

import java.util.HashMap;
import java.util.Map;

// Static registries that map URL keys and fragment keys to classes.
public class UrlSchemeProxy {

	static Map<String, Class> urls = new HashMap<String, Class>();
	static Map<String, Class> fragments = new HashMap<String, Class>();


}
