package com.soltavik.nexusmobile;

/**
 * Ids must match the names listed in DataBinderMapperImpl.InnerBrLookup, and the ids of
 * com.soltavik.emsinterface.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionsHandler = 1;

  public static final int ems = 2;

  public static final int viewModel = 3;
}
