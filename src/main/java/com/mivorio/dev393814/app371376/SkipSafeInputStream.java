/*
 * Filter stream whose skip loops until the full count is skipped or end of stream is hit. A count
 * of zero or less returns 0 at once.
 */
package com.mivorio.dev393814.app371376;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipSafeInputStream extends FilterInputStream
{

    public SkipSafeInputStream(InputStream inputstream)
    {
        super(inputstream);
    }

    @Override
    public final long skip(long l)
        throws IOException
    {
        long l1 = 0L;
        long l3;
        for (long l2 = l; l1 < l2; l1 += l3)
        {
            long l4 = in.skip(l2 - l1);
            l3 = l4;
            // When the inner skip returns 0, one byte is read instead. A negative read ends the
            // loop with the partial total; otherwise exactly one byte is added to the total.
            if (l4 == 0L)
                if (read() < 0)
                    return l1;
                else
                    l3 = 1L;
        }

        return l1;
    }
}
