/*
 * Atom-rules variant of link handling. Index 0 is stored as rel and index 1 as type, and on index
 * 2 the value is routed to link, media_link and thumb. The stored rel and type persist across
 * calls and are never cleared.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class ItemLinkRule extends a
{

    final AtomRules owner;
    private String linkHref;
    private String rel;
    private String type;

    ItemLinkRule(AtomRules atomrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        linkHref = "";
        rel = "";
        type = "";
        owner = atomrules;
    }

    @Override
    public final void a(int index, String value, Object obj)
    {
        RssEntry rssentry = (RssEntry)obj;
        switch (index) {
        case 0: 
            rel = value;
            break;
        case 1: 
            type = value;
            break;
        case 2:
            linkHref = value;
            // Example: rel "alternate" with type "text/html" and value "post.html" sets link. A
            // null type or rel counts as a match, but the initial empty strings do not.
            if (type == null || type.equals("text/html"))
                if (rel == null || rel.equals("self") || rel.equals("alternate"))
                    rssentry.setField("link", value);
            // This check runs independently of the link branch above, so an image enclosure sets
            // media_link and thumb but never link.
            if (type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                rssentry.setField("media_link", value);
                rssentry.setField("thumb", value);
            }
            break;
        }
    }
}
