/*
 * Links a double type, as seen from a ParameterJavaImplementation, to its global
 * DoubleTypeJavaImplementation, and carries the generated getter method between builders. Its own
 * build passes do nothing. DoubleTypeJavaImplementation_2 reaches the parameter name through
 * parent_ and the default value through globalPeer_.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

/**
 * Class for the XML element
 */
public final class DoubleTypeJavaImplementation_1
{

public String fULL_NAME_ = "[Dual indirection]$type:DoubleType";
public ShellIntMainJavaBuilder base_;
public boolean doOutput_;
public DoubleTypeJavaImplementation_1 thisHack_;
public int myRecordIndex_;

public DoubleTypeJavaImplementation_1(ShellIntMainJavaBuilder base,boolean doOutput,int myRecordIndex)
{ myRecordIndex_ 				= myRecordIndex;
  base_         				= base;
  doOutput_     				= doOutput;
  thisHack_     				= this;
}

public final ShellIntMainJavaBuilder getBuilderBase()
{ return this.base_;
}



public final void setup() 
{ 
}

public final void doSearches() 
{ 
}

public final void buildPrimary(BPackage packageAccessBase)
{ BPackage packageAccess = packageAccessBase ;
  doSearches();
  buildElementSet(packageAccess);

  doSearches();
  doSearches();
  }

public final void finishPrimary()
{ finishElementSet();
  }
public final void buildElementSet(BPackage packageAccess)
{ 
 }
public final void finishElementSet()
{}


public ParameterJavaImplementation parent_;
public DoubleTypeJavaImplementation globalPeer_;
public final void setLinks(ParameterJavaImplementation parent,DoubleTypeJavaImplementation globalPeer)
{ parent_ = parent;
  globalPeer_ = globalPeer;
  }

/**
 * DoubleTypeJavaImplementation_2's buildElementSet sets this and DoubleTypeJavaImplementation_3's
 * finishElementSet reads it, so that build must run first; the field stays null until then.
 */
public BMethod getValueGlobalMethodReference_;

public final BMethod getGetValueGlobalMethodReference()
{ return getValueGlobalMethodReference_; }
public final void setGetValueGlobalMethodReference(BMethod value)
{ getValueGlobalMethodReference_ = value; }

}
