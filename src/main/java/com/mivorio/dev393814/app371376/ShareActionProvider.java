/*
 * Supplies the share menu item with no action view and a sub-menu that is cleared and rebuilt each
 * time it is prepared, from the ShareIntentFactory for the share history name. Each target's label
 * becomes an item whose id and order are its index in factory.targets, so a click can map the item
 * id back to its target. Preparing the sub-menu also installs a new ShareVisibilityListener as the
 * factory's handler, which createIntent consults.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share item: its sub-menu lists each activity that takes the share intent.
 */
public final class ShareActionProvider extends ActionProvider
{
  final Context context;
  final String shareHistoryName;
  ShareCallback shareCallback;

  public ShareActionProvider(Context context)
  {
    super(context);
    this.context = context;
    shareHistoryName = RSSClassicContentActivity.SHARE_HISTORY;
  }

  @Override
  public final View onCreateActionView()
  {
    return null;
  }

  @Override
  public final boolean hasSubMenu()
  {
    return true;
  }

  @Override
  public final void onPrepareSubMenu(SubMenu subMenu)
  {
    subMenu.clear();
    ShareIntentFactory factory = ShareIntentFactory.get(context, shareHistoryName);
    factory.handler = new ShareVisibilityListener(this, (byte)0);
    PackageManager packageManager = context.getPackageManager();
    for (int i = 0; i < factory.targets.size(); i++)
      subMenu.add(0, i, i, factory.targets.get(i).loadLabel(packageManager))
          .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte)0));
  }
}
