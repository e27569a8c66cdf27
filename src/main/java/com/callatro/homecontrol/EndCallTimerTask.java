package com.callatro.homecontrol;

import android.content.Context;
import android.telecom.TelecomManager;

import java.util.TimerTask;

// Hangs up the ongoing call to the host.
final class EndCallTimerTask extends TimerTask
{
  final Fragment_B fragment;

  EndCallTimerTask(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    try
    {
      // Runs on the Timer's background thread; without the permission to end calls the call keeps
      // going and only a stack trace is printed.
      ((TelecomManager) this.fragment.activity.getSystemService(Context.TELECOM_SERVICE)).endCall();
      return;
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    }
  }
}
