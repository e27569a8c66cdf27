/*
 * Click handler that finishes the JHYLtimeActivity passed to its constructor, and does nothing
 * else.
 */
package com.callatro.homecontrol;

import android.view.View;

final class JHYLtimeCloseListener implements View.OnClickListener
{
  final JHYLtimeActivity activity;

  JHYLtimeCloseListener(JHYLtimeActivity jHYLtimeActivity)
  {
    this.activity = jHYLtimeActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
