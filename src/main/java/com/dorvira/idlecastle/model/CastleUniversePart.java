/*
 * A castle-specific universe part that adds no fields. Its builder's build method returns this
 * subclass.
 */
package com.dorvira.idlecastle.model;

import com.dorvira.idlesystem.logic.domain.UniversePart;

public class CastleUniversePart extends UniversePart {


   public CastleUniversePart() {
      super();
   }

   public CastleUniversePart(CastleBuilder builder){
      super(builder);
   }

   public static class CastleBuilder extends Builder {

      @Override
      public CastleUniversePart build(){
         return new CastleUniversePart(this);
      }
   }

}
