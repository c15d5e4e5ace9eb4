package i.d.a;

import android.content.Context;

import app.image.ImageRequestManager;

import i.d.a.q.p;
import i.d.a.q.q;

public final class a implements p.b {

  @Override
  public k_2 a(c loader, final i.d.a.q.l_2 lifecycle,
      q treeNode, Context context) {

    // Every manager built through this factory is an ImageRequestManager.
    return new ImageRequestManager(loader, lifecycle, treeNode, context);
  }
}
