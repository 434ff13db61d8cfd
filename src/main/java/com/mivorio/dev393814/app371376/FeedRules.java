/*
 * Abstract base that builds the list of parse rules for a feed format. Subclasses supply
 * getItemPath and getFieldPaths, and every path built here is that item path plus a suffix.
 * addMediaRules, addGroupRules and addExtraRules each append to a caller-supplied list; a caller
 * can combine them. Several rules write the "thumb" field, and RssEntry.setField overwrites it
 * each time, so the thumbnail kept is from whichever rule fires last.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.c;

import java.util.ArrayList;
import java.util.Map;

abstract class FeedRules
{

    FeedRules()
    {
    }

    /**
     * Subclasses return a map from field key to element path; Rss20Rules also includes an "ITEM"
     * key for the item element itself.
     */
    public abstract Map getFieldPaths();

    /**
     * Does nothing here; Rss20Rules overrides it to add channel-level and optional media rules.
     */
    public void addExtraRules(ArrayList arraylist)
    {
    }

    /**
     * groupThumbnail adds the group thumbnail rule and mediaContent adds the media content rule.
     * All other rules here are always added.
     */
    public void addMediaRules(ArrayList arraylist, boolean groupThumbnail, boolean mediaContent)
    {
        // A segment written as "[namespace]name" matches an element in that namespace. Each
        // thumbnail rule passes the single attribute name "url".
        arraylist.add(new ThumbnailRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        // The same thumbnail element, but with the namespace written without its trailing slash,
        // so feeds using either spelling are matched.
        arraylist.add(new AltThumbnailRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss]thumbnail").toString(), new String[] {
            "url"
        }));
        // This path matches thumbnails nested one level inside a media content element.
        arraylist.add(new ContentThumbnailRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        // Three attribute names are given, but EnclosureRule acts only on indices 0 and 1.
        arraylist.add(new EnclosureRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/enclosure").toString(), new String[] {
            "type", "url", "length"
        }));
        if (mediaContent)
            arraylist.add(new MrssContentRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content").toString(), new String[] {
                "url", "type"
            }));
        // Attribute order here is type, rel, href, which AtomLinkRule relies on; ItemLinkRule
        // reads rel before type instead.
        arraylist.add(new AtomLinkRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]link").toString(), new String[] {
            "type", "rel", "href"
        }));
        // Both the image/url child and the image element itself are mapped to "thumb".
        RuleUtils.addFieldRule(arraylist, "thumb", (new StringBuilder()).append(getItemPath()).append("/image/url").toString());
        RuleUtils.addFieldRule(arraylist, "thumb", (new StringBuilder()).append(getItemPath()).append("/image").toString());
        // This uses getGroupPath, so it matches thumbnails inside the media group element instead
        // of directly under the item.
        if (groupThumbnail)
            arraylist.add(new GroupThumbnailRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
                "url"
            }));
    }

    /**
     * Absolute element path of one feed item, e.g. "/rss/channel/item" in Rss20Rules; every rule
     * path in this class starts with it.
     */
    public abstract String getItemPath();

    /**
     * Rules for the media group element: a thumbnail, a content URL chosen by its format
     * attribute, and two plain field mappings.
     */
    public void addGroupRules(ArrayList arraylist)
    {
        arraylist.add(new GroupThumbRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        arraylist.add(new GroupContentRule(this, c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]content").toString(), new String[] {
            "url", "[http://gdata.youtube.com/schemas/2007]format"
        }));
        // The upload time goes to "updated", which RssEntry formats and flags as dateSet.
        RuleUtils.addFieldRule(arraylist, "updated", (new StringBuilder()).append(getGroupPath()).append("/[http://gdata.youtube.com/schemas/2007]uploaded").toString());
        RuleUtils.addFieldRule(arraylist, "description", (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]description").toString());
    }

    /**
     * For Rss20Rules this yields "/rss/channel/item" followed by the mrss group segment.
     */
    public String getGroupPath()
    {
        return (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]group").toString();
    }
}
