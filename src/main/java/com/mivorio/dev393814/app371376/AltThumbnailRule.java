/*
 * Rule that copies each value it receives into the RssEntry's thumbnail, whatever the index;
 * FeedRules registers it for the mrss thumbnail path written without the trailing slash.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class AltThumbnailRule extends a
{

    final FeedRules owner;

    AltThumbnailRule(FeedRules feedrules, c c1, String s, String... as)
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
