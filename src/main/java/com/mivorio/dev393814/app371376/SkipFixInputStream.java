/*
 * Input stream whose skip keeps going until the requested count is reached or the stream ends. It
 * reads a single byte whenever the wrapped skip makes no progress.
 */
package com.mivorio.dev393814.app371376;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipFixInputStream extends FilterInputStream
{

    public SkipFixInputStream(InputStream inputstream)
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
            // A zero result is followed by a one-byte read. End of stream returns the total so
            // far; otherwise that byte counts as skipped. Example: skip(10) with the inner skip
            // giving 4 and then 0 reads one byte, bringing the total to 5.
            if (l4 == 0L)
                if (read() < 0)
                    return l1;
                else
                    l3 = 1L;
        }

        return l1;
    }
}
