/*
 * Rule for enclosure elements under an item. It keeps the value for index 0 and, when index 1
 * arrives, copies that value into the entry's thumbnail if the stored type names an image.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class EnclosureRule extends a
{

    private String enclosureUrl;
    private String linkType;
    final FeedRules owner;

    EnclosureRule(FeedRules feedrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        linkType = "";
        enclosureUrl = "";
        owner = feedrules;
    }

    @Override
    public final void a(int index, String value, Object obj)
    {
        RssEntry rssentry = (RssEntry)obj;
        switch (index) {
        case 0:
            linkType = value;
            break;
        case 1:
            enclosureUrl = value;
            // "image/png" or "x-image" both match because the test is a substring search. The
            // stored type persists between calls and is never reset, so a type left over from an
            // earlier call can decide this check.
            if (linkType != null && linkType.indexOf("image") != -1)
                rssentry.setField("thumb", enclosureUrl);
            break;
        default:
            break;
        }
    }
}
