/*
 * Holds one String parameter-type entry: its default value, its slot in the builder, its output
 * flag and a link back to the builder. Its setup, search, build and finish hooks are all empty, so
 * buildPrimary and finishPrimary only run these no-op steps in order.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final
class             StringTypeJavaImplementation
  implements      ShellIntTargetBase.StringTypeTargetInterface16
{  public StringTypeJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, java.lang.String defaultValue)
     {  super();
        // This is the slot the builder stored the object under.
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;
        this.defaultValueValue_ = defaultValue;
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
   public final void buildElementSet(org.ffd2.bones.base.BPackage packageAccess)
     { 
     }
   public final void finishElementSet()
     { 
     }
   /**
    * parent_ stays null until this is called; the constructor does not set it.
    */
   public final void setParent(ParameterTypeJavaImplementation parent)
     { parent_ = parent;
     }
   public final void buildPrimary(org.ffd2.bones.base.BPackage packageAccessBase)
     { org.ffd2.bones.base.BPackage packageAccess;
       packageAccess = packageAccessBase;
       this.doSearches();
       this.buildElementSet(packageAccess);
       this.doSearches();
       this.doSearches();
     }
   public final void finishPrimary()
     { this.finishElementSet();
     }
   public final java.lang.String getDefaultValueStringValue()
     { return this.defaultValueValue_;
     }
     public java.lang.String defaultValueValue_;
   public int myRecordIndex_;
   public boolean doOutput_;
   public ParameterTypeJavaImplementation parent_;
   public ShellIntMainJavaBuilder base_;
   /**
    * Fixed path naming this kind under ShellInt and ParameterType.
    */
   public java.lang.String fULL_NAME_ = "ROOT:ShellInt:ParameterType:StringType";
   public StringTypeJavaImplementation thisHack_;
 }
