/*
 * RSS 2.0 rule set rooted at "/rss/channel/item". It supplies field paths for the standard item
 * elements, adds the channel image rule, and optionally adds MediaContentRule.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Rules extends FeedRules
{

    /**
     * Decides whether addExtraRules adds MediaContentRule. This is separate from the mediaContent
     * flag passed to addMediaRules.
     */
    private boolean includeMediaContent;

    public Rss20Rules(boolean includeMediaContent)
    {
        this.includeMediaContent = includeMediaContent;
    }

    @Override
    public final Map getFieldPaths()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("title", "/rss/channel/item/title");
        hashmap.put("link", "/rss/channel/item/link");
        hashmap.put("guid", "/rss/channel/item/guid");
        hashmap.put("description", "/rss/channel/item/description");
        hashmap.put("pubdate", "/rss/channel/item/pubDate");
        hashmap.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        // "ITEM" maps to the item element itself rather than to a field of RssEntry.
        hashmap.put("ITEM", "/rss/channel/item");
        return hashmap;
    }

    @Override
    public final void addExtraRules(ArrayList arraylist)
    {
        // The channel image URL goes to RssEntry's channelImage, which reset leaves untouched, so
        // it carries across items.
        RuleUtils.addFieldRule(arraylist, "channel_image", "/rss/channel/image/url");
        if (includeMediaContent)
            arraylist.add(new MediaContentRule(this, c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", new String[] {
                "url", "type"
            }));
    }

    @Override
    public final String getItemPath()
    {
        return "/rss/channel/item";
    }
}
