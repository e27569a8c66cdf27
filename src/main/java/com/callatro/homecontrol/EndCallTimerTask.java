package com.callatro.homecontrol;

import android.os.RemoteException;

import java.util.TimerTask;

// Hangs up the ongoing call to the host.
final class EndCallTimerTask extends TimerTask
{
  final Fragment_B fragment;

  EndCallTimerTask(Fragment_B paramFragment_B)
  {
    this.fragment = paramFragment_B;
  }

  @Override
  public final void run()
  {
    try
    {
      // Runs on the Timer's background thread; on RemoteException the call keeps going and only a
      // stack trace is printed.
      Fragment_B.getTelephony(this.fragment.activity).endCall();
      return;
    }
    catch (RemoteException localRemoteException)
    {
      localRemoteException.printStackTrace();
    }
  }
}
