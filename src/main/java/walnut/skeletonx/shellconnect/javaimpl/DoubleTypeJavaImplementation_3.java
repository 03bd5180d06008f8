/*
 * Lets a node be looked up by a double parameter. It adds a double parameter indexValue to the
 * parent's parameters1_ and writes into the parent's linkedCode2_ an expression that assigns a
 * child's value to the match variable and compares it with indexValue. The getter it calls comes
 * from the shared DoubleTypeJavaImplementation_1 peer, so DoubleTypeJavaImplementation_2's
 * buildElementSet must have stored it before finishElementSet runs here.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;

/**
 * Class for the XML element
 */
public final class DoubleTypeJavaImplementation_3
{

public String fULL_NAME_ = "[Dual indirection]$type:DoubleType";
public ShellIntMainJavaBuilder base_;
public boolean doOutput_;
public DoubleTypeJavaImplementation_3 thisHack_;
public int myRecordIndex_;

public DoubleTypeJavaImplementation_3(ShellIntMainJavaBuilder base,boolean doOutput,int myRecordIndex)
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
{ String indexValue0_ = "indexValue";
  indexValue0ParameterVariable_ = new ParameterVariable(indexValue0_);

}
public final void finishElementSet()
{ BParameters valueTargetParameters = parent_.parameters1_ ;
  valueTargetParameters.addParameter(indexValue0ParameterVariable_); 
  TypeSettable value = indexValue0ParameterVariable_.getTypeSettable();
  value.setDoubleResultType(); 

  // Builds: (match = child.getValue()) == indexValue
  BCodeBlock valueSource = parent_.linkedCode2_;
  BExpression value5_ = valueSource.expression();
  BExpression value6_ = new BExpression();
  BExpression value7_ = new BExpression();
  BExpression value8_ = new BExpression();
  // value8_ is the parent's match variable, and getExpression calls the stored getter on the
  // parent's child variable. The assignment becomes the left side of ==, so match holds the
  // child's value whatever the comparison gives.
  value8_.variable(parent_.matchLocalVariable11_);
  BExpression getExpression = new BExpression();
  getExpression.variable(parent_.childLocalVariable10_);
  getExpression.chain();
  getExpression.methodCall(globalPeer_.getValueGlobalMethodReference_);
  value6_.binary(value8_,"=",getExpression);
  value7_.variable(indexValue0ParameterVariable_); 
  value5_.binary(value6_,"==",value7_); 
}

public ParameterVariable indexValue0ParameterVariable_;


public IndexByJavaImplementation_2 parent_;
public DoubleTypeJavaImplementation_1 globalPeer_;
public final void setLinks(IndexByJavaImplementation_2 parent,DoubleTypeJavaImplementation_1 globalPeer)
{ parent_ = parent;
  globalPeer_ = globalPeer;
  }

}
