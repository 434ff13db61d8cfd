/*
 * Rule for content elements inside the media group. It stores the value for index 0 and, on index
 * 1, compares the stored format value.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

final class GroupContentRule extends a
{

    private String format;
    private String mediaUrl;
    final FeedRules owner;

    GroupContentRule(FeedRules feedrules, c c1, String s, String... as)
    {
        super(c1, s, as);
        mediaUrl = "";
        format = "";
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
            format = value;
            // Only the exact string "5" matches; then the URL stored from index 0 becomes the
            // media link. A URL left from an earlier call is used if index 0 has not been seen
            // since.
            if (format != null && format.equals("5"))
                rssentry.setField("media_link", mediaUrl);
            break;
        default:
            break;
        }
    }
}
