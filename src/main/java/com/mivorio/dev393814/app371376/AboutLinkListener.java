/*
 * Click listener that, when its view is tapped, asks the About37300 it was built with to open the
 * fixed link string.
 */
package com.mivorio.dev393814.app371376;

import android.view.View;

final class AboutLinkListener
  implements View.OnClickListener
{
  final About37300 about;
  final String link;
  
  AboutLinkListener(About37300 about, String link)
  {
    this.about = about;
    this.link = link;
  }
  
  @Override
  public final void onClick(View view)
  {
    about.openLink(link);
  }
}
