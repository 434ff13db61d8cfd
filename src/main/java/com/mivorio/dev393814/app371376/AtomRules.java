/*
 * Gives FeedRules the bracketed-namespace paths where Atom entries and their fields are found,
 * plus two extra rules: one reads the entry's xml:base attribute and one reads link attributes.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rule set for Atom 1.0 entries.
 */
public final class AtomRules extends FeedRules
{
  private static final String ATOM = "[http://www.w3.org/2005/Atom]";
  /**
   * Each path step puts its namespace in brackets before the local name, so this is the entry
   * element inside the feed element, both in the Atom namespace.
   */
  private static final String ENTRY = "/" + ATOM + "feed/" + ATOM + "entry";

  @Override
  public final Map getFieldPaths()
  {
    HashMap hashmap = new HashMap();
    hashmap.put("title", ENTRY + "/" + ATOM + "title");
    hashmap.put("guid", ENTRY + "/" + ATOM + "id");
    hashmap.put("description", ENTRY + "/" + ATOM + "summary");
    hashmap.put("content", ENTRY + "/" + ATOM + "content");
    hashmap.put("pubdate", ENTRY + "/" + ATOM + "published");
    hashmap.put("updated", ENTRY + "/" + ATOM + "updated");
    // ITEM maps to the entry path itself, the same path that getItemPath returns.
    hashmap.put("ITEM", ENTRY);
    return hashmap;
  }

  @Override
  public final void addExtraRules(ArrayList arraylist)
  {
    arraylist.add(new a(c.ATTRIBUTE, ENTRY, "[http://www.w3.org/XML/1998/namespace]base") {
      @Override
      public void a(int index, String value, Object obj)
      {
        // An entry without xml:base leaves the field unset.
        if (value != null)
          ((RssEntry)obj).setField("xmlbase", value);
      }
    });
    arraylist.add(new ItemLinkRule(this, c.ATTRIBUTE, ENTRY + "/" + ATOM + "link", "rel", "type", "href"));
  }

  @Override
  public final String getItemPath()
  {
    return ENTRY;
  }
}
