package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

/**
 * Uses an enclosure as thumb only when its type contains "image". The length value is received but
 * never used.
 */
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
    public final void a(int i, String s, Object obj)
    {
        RssEntry rssentry = (RssEntry)obj;
        String s1 = (new StringBuilder("handleParsedAttribute: ")).append(i).toString();
        switch (i) {
        case 0:
            linkType = s;
            s1 = (new StringBuilder("link type: ")).append(linkType).toString();
            break;
        case 1:
            enclosureUrl = s;
            s1 = (new StringBuilder("image enclosure url: ")).append(enclosureUrl).toString();
            s1 = (new StringBuilder("image enclosure type: ")).append(linkType).toString();
            // The type must be stored before the url arrives. A type left over from an earlier
            // enclosure also counts.
            if (linkType != null && linkType.indexOf("image") != -1)
                rssentry.setField("thumb", enclosureUrl);
            break;
        default:
            s1 = (new StringBuilder("link value: ")).append(s).toString();
            break;
        }
    }
}
