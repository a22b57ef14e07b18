// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, which 3.0.14 does not ship.
package com.chad.library;

/** The adapter library has no bound layouts either; its one variable name is "_all". */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
