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

    /**
     * fetchedDate must be set before reset(), which copies it into pubDate as the default date.
     */
    RssEntry(ContentResolver contentresolver, long l, boolean flag, boolean flag1)
    {
        keepOld = flag;
        resolver = contentresolver;
        fetchTime = l;
        reuse = flag1;
        fetchedDate = DateFormatter.currentDate();
        reset();
        // These are set after reset() and are never touched by it, so they survive from one item
        // to the next.
        feedXmlBase = "";
        channelImage = "";
    }

    /**
     * Clears the per-item fields. feedXmlBase, channelImage, keepOld and reuse are left as they
     * are.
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
        // Items without a pubdate keep the fetch date, and dateSet stays false to mark that.
        pubDate = fetchedDate;
        updated = "";
        encoded = "";
        xmlBase = "";
        enabled = true;
        dateSet = false;
    }

    /**
     * Keys are compared by reference, so callers must pass string literals. Any other key is
     * silently ignored.
     */
    public final void setField(String s, String s1)
    {
        if (s == "title")
            title = s1;
        else
        if (s == "guid")
            guid = s1;
        else
        if (s == "link")
        {
            if (s1.startsWith("/"))
                s1 = s1.substring(1);
            if (s1 != null)
            {
                // Relative links are joined to xmlBase. For example, base "a/b" and link "/c" give
                // "a/b/c".
                if (!xmlBase.equals("") && s1.indexOf("http://") == -1 && s1.indexOf("https://") == -1)
                    link = (new StringBuilder()).append(xmlBase).append("/").append(s1).toString();
                else
                    link = s1;
            }
            link = link.replaceAll("\0", "");
            link = link.trim();
        } else
        if (s == "media_link")
        {
            if (s1.startsWith("/"))
                s1 = s1.substring(1);
            if (s1 != null)
            {
                if (!xmlBase.equals("") && s1.indexOf("http://") == -1 && s1.indexOf("https://") == -1)
                    mediaLink = (new StringBuilder()).append(xmlBase).append("/").append(s1).toString();
                else
                    mediaLink = s1;
            }
            mediaLink = mediaLink.replaceAll("\0", "");
        } else
        if (s == "description")
        {
            // Repeated values are joined with one space, so "A" then "B" gives "A B".
            if (!description.equals(""))
                description = (new StringBuilder()).append(description).append(" ").toString();
            description = (new StringBuilder()).append(description).append(s1).toString();
        } else
        if (s == "content")
        {
            if (!content.equals(""))
                content = (new StringBuilder()).append(content).append(" ").toString();
            content = (new StringBuilder()).append(content).append(s1).toString();
        } else
        if (s == "pubdate")
        {
            dateSet = true;
            pubDate = DateFormatter.formatDate(s1);
        } else
        if (s == "updated")
        {
            dateSet = true;
            updated = DateFormatter.formatDate(s1);
        } else
        if (s == "thumb")
            thumbnail = s1;
        else
        if (s == "encoded")
            encoded = s1;
        else
        if (s == "xmlbase")
        {
            // Strips one leading and one trailing slash, then nests under the current base or
            // feedXmlBase. For example, "h/x" plus "/y/" gives "h/x/y".
            if (s1.startsWith("/"))
                s1 = s1.substring(1);
            if (s1.endsWith("/"))
                s1 = s1.substring(0, s1.length() - 1);
            if (xmlBase.equals(""))
            {
                if (!feedXmlBase.equals(""))
                    xmlBase = (new StringBuilder()).append(feedXmlBase).append("/").append(s1).toString();
                else
                    xmlBase = s1;
            } else
            {
                xmlBase = (new StringBuilder()).append(xmlBase).append("/").append(s1).toString();
            }
        } else
        if (s == "feed_xmlbase")
        {
            // A last segment containing a dot is dropped as a file name, so "site/dir/feed.xml"
            // gives "site/dir".
            int i = s1.lastIndexOf("/");
            if (i != -1 && s1.indexOf(".", i) != -1)
                s1 = s1.substring(0, i);
            if (s1.endsWith("/"))
                s1 = s1.substring(0, s1.length() - 1);
            feedXmlBase = s1;
        } else
        if (s == "channel_image")
            channelImage = s1;
    }

    // Takes the first <img> of the given HTML as thumbnail when none is set yet
    final boolean extractThumbnail(String s)
    {
        // Returns true only when this call found a non-empty src. An existing thumbnail is left as
        // is and gives false.
        boolean flag = false;
        if (thumbnail == null || thumbnail.equals(""))
        {
            Document document = Jsoup.parse(s);
            if (document == null)
                document = Jsoup.parseBodyFragment(s);
            if (document != null)
            {
                Element element = document.select("img").first();
                if (element != null)
                    thumbnail = element.attr("src");
            }
            if (thumbnail != null && !thumbnail.equals(""))
                flag = true;
        }
        return flag;
    }
}
