/*
 * Media content rule registered by addMediaRules when mediaContent is true. It stores the value
 * for index 0 and, on an image type at index 1, uses it as media link and possibly thumbnail.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class MrssContentRule extends a
{

    private String mediaUrl;
    final FeedRules owner;
    private String type;

    MrssContentRule(FeedRules feedrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        mediaUrl = "";
        type = "";
        owner = feedrules;
    }

    @Override
    public final void a(int index, String value, Object obj)
    {
        RssEntry rssentry = (RssEntry)obj;
        switch (index) {
        case 0:
            mediaUrl = value;
            break;
        case 1:
            type = value;
            if (type != null && type.indexOf("image") != -1)
            {
                // The thumbnail is filled only when it is still the empty string that reset sets,
                // so an earlier thumbnail from another rule wins. The media link is always
                // overwritten.
                if ("".equals(rssentry.thumbnail))
                    rssentry.setField("thumb", mediaUrl);
                rssentry.setField("media_link", mediaUrl);
            }
            break;
        default:
            break;
        }
    }
}
