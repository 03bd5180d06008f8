/*
 * Serves as the global-scope peer of a string-typed parameter. Its setup, doSearches,
 * buildElementSet and finishElementSet do nothing, so its job is to carry links and one shared
 * slot. StringTypeJavaImplementation_2 reads the parameter name, tag and default value through
 * parent_ and globalPeer_, and stores its generated getter in getValueGlobalMethodReference_.
 * StringTypeJavaImplementation_3 then emits a call to that getter. The slot is filled only by the
 * other object's buildElementSet, so that must run before the reading finishElementSet, and
 * setLinks must run before either.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

public final class StringTypeJavaImplementation_1 {
    public ShellIntMainJavaBuilder base_;
           public boolean doOutput_;
            public StringTypeJavaImplementation_1 thisHack_;
       public int  myRecordIndex_;
        /**
         * Null until a StringTypeJavaImplementation_2 linked to this peer stores its public
         * get...Value method here.
         */
        public BMethod  getValueGlobalMethodReference_;
        
        public StringTypeJavaImplementation_1 (ShellIntMainJavaBuilder base, boolean doOutput, int recordIndex) {
            // Copy the base values to local state fields
            myRecordIndex_ = recordIndex;
            base_ = base;
            doOutput_ = doOutput;
            
            // Hack to fake out Bones
            thisHack_ = this;
        }
        
        public final ShellIntMainJavaBuilder getBuilderBase () {
            return base_;
        }
        
        public final void setup () { 
        }
        
        public final void doSearches () { 
        }
        
        public final void buildPrimary (BPackage parentHack) {
            BPackage current = parentHack ;
            // Build self
            // Do the searches for the parts
            doSearches();
            
            // Root object
            buildElementSet ( current );
            
            doSearches();
            
            doSearches();
        }
        
        public final void finishPrimary () {
            finishElementSet();
        }
        
        public final void buildElementSet (BPackage current) {
            
        }
        
        public final void finishElementSet () {
            
        }

        public final BMethod  getGetValueGlobalMethodReference () {
            return getValueGlobalMethodReference_;
        }
        
        public final void setGetValueGlobalMethodReference (BMethod value) {
            getValueGlobalMethodReference_ = value;
        }
        
        public ParameterJavaImplementation  parent_;
        
        public StringTypeJavaImplementation  globalPeer_;
        
        /**
         * Both links are dereferenced without null checks by the other string-type builders, so
         * this has to be called before their build and finish phases.
         */
        public final void setLinks (ParameterJavaImplementation  parent,
                       StringTypeJavaImplementation  globalPeer) {
            parent_ = parent;
            globalPeer_ = globalPeer;
        }
        
        public String fULL_NAME_ = "[Dual indirection]$type:StringType";
    }
