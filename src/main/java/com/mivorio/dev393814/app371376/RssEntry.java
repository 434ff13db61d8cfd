/*
 * Accumulates one feed item's fields while parse rules call setField, then keeps feed-wide state
 * across items. reset clears only per-item fields. feedXmlBase, channelImage, the fetch time and
 * fetchedDate survive, so one instance can be refilled item after item. Link values are resolved
 * against the item's xml base, which is in turn built under the feed's base.
 */
package com.mivorio.dev393814.app371376;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class RssEntry
{

    boolean dateSet;
    boolean enabled;
    ContentResolver resolver;
    boolean reuse;
    String updated;
    String title;
    String pubDate;
    String mediaLink;
    String link;
    String fetchedDate;
    long fetchTime;
    private String xmlBase;
    private String feedXmlBase;
    String guid;
    String encoded;
    String description;
    String content;
    String channelImage;
    String thumbnail;
    boolean keepOld;

    RssEntry(ContentResolver resolver, long fetchTime, boolean keepOld, boolean reuse)
    {
        this.keepOld = keepOld;
        this.resolver = resolver;
        this.fetchTime = fetchTime;
        this.reuse = reuse;
        fetchedDate = DateFormatter.currentDate();
        // reset must run before feedXmlBase is set, since it reads fetchedDate for pubDate and
        // initialises xmlBase, which setField later calls equals on.
        reset();
        feedXmlBase = "";
        channelImage = "";
    }

    /**
     * pubDate falls back to the fetch date, and dateSet stays false until a "pubdate" or "updated"
     * value arrives.
     */
    public final void reset()
    {
        title = "";
        guid = "";
        link = "";
        mediaLink = "";
        thumbnail = "";
        description = "";
        content = "";
        pubDate = fetchedDate;
        updated = "";
        encoded = "";
        xmlBase = "";
        enabled = true;
        dateSet = false;
    }

    public final void setField(String key, String value)
    {
        if (key == "title")
            title = value;
        else
        if (key == "guid")
            guid = value;
        else
        if (key == "link")
        {
            if (value.startsWith("/"))
                value = value.substring(1);
            if (value != null)
            {
                if (!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1)
                    link = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
                else
                    link = value;
            }
            // NUL characters are removed and whitespace trimmed from the resolved link.
            link = link.replaceAll("\0", "");
            link = link.trim();
        } else
        if (key == "media_link")
        {
            if (value.startsWith("/"))
                value = value.substring(1);
            if (value != null)
            {
                // Media links resolve the same way as links; only NUL characters are removed
                // afterwards.
                if (!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1)
                    mediaLink = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
                else
                    mediaLink = value;
            }
            mediaLink = mediaLink.replaceAll("\0", "");
        } else
        if (key == "description")
        {
            // Repeated values are joined with one space: "A" then "B" gives "A B". reset is the
            // only way to clear them.
            if (!description.equals(""))
                description = (new StringBuilder()).append(description).append(" ").toString();
            description = (new StringBuilder()).append(description).append(value).toString();
        } else
        if (key == "content")
        {
            if (!content.equals(""))
                content = (new StringBuilder()).append(content).append(" ").toString();
            content = (new StringBuilder()).append(content).append(value).toString();
        } else
        if (key == "pubdate")
        {
            // Both date keys mark the entry as dated and store DateFormatter's result.
            dateSet = true;
            pubDate = DateFormatter.formatDate(value);
        } else
        if (key == "updated")
        {
            dateSet = true;
            updated = DateFormatter.formatDate(value);
        } else
        if (key == "thumb")
            thumbnail = value;
        else
        if (key == "encoded")
            encoded = value;
        else
        if (key == "xmlbase")
        {
            // Both edge slashes are stripped. The first item base is nested under feedXmlBase, and
            // later ones append. Example: feed base "f", value "/x/" gives "f/x"; a further "y"
            // gives "f/x/y".
            if (value.startsWith("/"))
                value = value.substring(1);
            if (value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            if (xmlBase.equals(""))
            {
                if (!feedXmlBase.equals(""))
                    xmlBase = (new StringBuilder()).append(feedXmlBase).append("/").append(value).toString();
                else
                    xmlBase = value;
            } else
            {
                xmlBase = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
            }
        } else
        if (key == "feed_xmlbase")
        {
            // A dot after the last slash marks a file name, which is cut off: "h/dir/feed.xml"
            // becomes "h/dir". A trailing slash is also dropped, so "h/dir/" becomes "h/dir".
            int slash = value.lastIndexOf("/");
            if (slash != -1 && value.indexOf(".", slash) != -1)
                value = value.substring(0, slash);
            if (value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            feedXmlBase = value;
        } else
        if (key == "channel_image")
            channelImage = value;
    }

    // Takes the first <img> of the given HTML as thumbnail when none is set yet
    final boolean extractThumbnail(String html)
    {
        // Returns true only when this call filled an empty thumbnail. An existing thumbnail skips
        // parsing and returns false, as does an img without src, because attr then yields "".
        boolean found = false;
        if (thumbnail == null || thumbnail.equals(""))
        {
            Document document = Jsoup.parse(html);
            if (document == null)
                document = Jsoup.parseBodyFragment(html);
            if (document != null)
            {
                Element element = document.select("img").first();
                if (element != null)
                    thumbnail = element.attr("src");
            }
            if (thumbnail != null && !thumbnail.equals(""))
                found = true;
        }
        return found;
    }
}
