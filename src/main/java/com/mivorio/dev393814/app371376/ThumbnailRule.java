/*
 * Rule that writes any value it receives into the entry's thumbnail, whatever the index. FeedRules
 * registers it for mrss thumbnails directly under an item.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class ThumbnailRule extends a
{

    final FeedRules owner;

    ThumbnailRule(FeedRules feedrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        owner = feedrules;
    }

    @Override
    public final void a(int index, String value, Object obj)
    {
        ((RssEntry)obj).setField("thumb", value);
    }
}
