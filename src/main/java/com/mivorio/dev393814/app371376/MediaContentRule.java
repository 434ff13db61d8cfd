/*
 * RSS 2.0 media content rule, added only when Rss20Rules was built with includeMediaContent. It
 * keeps the value for index 0 and uses it when index 1 arrives.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class MediaContentRule extends a
{

    private String link;
    final Rss20Rules owner;
    private String type;

    MediaContentRule(Rss20Rules rss20rules, c c1, String s, String... as)
    {
        super(c1, s, as);
        link = "";
        type = "";
        owner = rss20rules;
    }

    @Override
    public final void a(int index, String value, Object obj)
    {
        RssEntry rssentry = (RssEntry)obj;
        switch (index) {
        case 0:
        {
            link = value;
            break;
        }
        case 1:
        {
            type = value;
            // A type such as "image/jpeg" contains "image", so the stored URL becomes media_link.
            // Non-image types leave the entry unchanged, and the thumbnail is never set.
            if (type != null && type.indexOf("image") != -1)
                rssentry.setField("media_link", link);
            break;
        }
        default:
            break;
        }
    }
}
