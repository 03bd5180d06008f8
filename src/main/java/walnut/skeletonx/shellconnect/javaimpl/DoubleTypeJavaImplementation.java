/*
 * Holds the default value of one double-typed parameter in the design model and implements
 * DoubleTypeTargetInterface14; its setup, search and build passes do nothing. The default is fixed
 * at construction and read back through getDefaultValueDoubleValue.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

/**
 * Class for the XML element
 */
public final class DoubleTypeJavaImplementation
    implements ShellIntTargetBase.DoubleTypeTargetInterface14 
{

public String fULL_NAME_ = "ROOT:ShellInt:ParameterType:DoubleType";
public ShellIntMainJavaBuilder base_;
public boolean doOutput_;
public DoubleTypeJavaImplementation thisHack_;
public int myRecordIndex_;

public DoubleTypeJavaImplementation(ShellIntMainJavaBuilder base,boolean doOutput,int myRecordIndex,double defaultValueValue)
{ myRecordIndex_ 				= myRecordIndex;
  base_         				= base;
  doOutput_     				= doOutput;
  thisHack_     				= this;

  defaultValueValue_            = defaultValueValue;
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

public ParameterTypeJavaImplementation parent_;
public final void setParent(ParameterTypeJavaImplementation parent)
{ parent_ = parent;
  }

/**
 * DoubleTypeJavaImplementation_2 reads this through two peer links, both as the initial value of
 * the generated value field and as the default passed to createDoubleParameter.
 */
public double defaultValueValue_;

public final double getDefaultValueDoubleValue()
{ return defaultValueValue_;
  }


}
