/*
 * Rule for Atom link elements under an item: it keeps the values for indices 0 and 1 in fields
 * and, when index 2 arrives, decides whether that value becomes the entry's link, its media link
 * and thumbnail, or both. The obj argument must be an RssEntry or the cast throws.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class AtomLinkRule extends a
{

    private String href;
    private String linkType;
    final FeedRules owner;
    private String rel;

    AtomLinkRule(FeedRules feedrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        linkType = "";
        rel = "";
        href = "";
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
            rel = value;
            break;
        case 2:
            href = value;
            // Example: type "image/jpeg" with rel "enclosure" sets both media_link and thumb to
            // the same value.
            if (linkType != null && linkType.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                rssentry.setField("media_link", href);
                rssentry.setField("thumb", href);
            }
            // The stored type and rel persist across calls, so these checks use whatever was
            // stored last. With the initial empty type, neither branch matches and no link is set.
            if (linkType == null || linkType.equals("text/html"))
            {
                if (rel == null || rel.equals("self") || rel.equals("alternate"))
                    rssentry.setField("link", value);
            }
            break;
        default:
            break;
        }
    }
}
