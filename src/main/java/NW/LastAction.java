package NW;

/**
 * One step of EagleWorker's undo list. The code says what happened to the marker: 4 it was
 * created, 1 it was cut, 3 a paste added EagleWorker.bufferObject. It acts on the page that was
 * current when it was made.
 */
public class LastAction {
   int code;
   NitWitMarker marker;
   int page;
   int index;

   public LastAction(int code,NitWitMarker m){
      this.code=code;
      page=NitWit.currentPage;
      // A paste is recorded with the selection, but the marker it adds is the buffered one.
      marker=(code==3)?EagleWorker.bufferObject:m;
      index=EagleWorker.Instance(page,"LastAction").getIndexOfShape(marker);
   }

   public void undo(){
      EagleWorker ew=EagleWorker.Instance(page,"LastAction");
      if (code==1){
         ew.addShape(index,marker);
         if (EagleWorker.bufferObject==marker) EagleWorker.bufferObject=null;
      }else {
         ew.removeShape(marker);
         if (EagleWorker.shapeSelected==marker){
            EagleWorker.shapeSelected=null;
            EagleWorker.shapeBeingDragged=null;
         }
      }
   }

   public void redo(){
      EagleWorker ew=EagleWorker.Instance(page,"LastAction");
      if (code==1){
         EagleWorker.bufferObject=marker;
         ew.removeShape(marker);
         if (EagleWorker.shapeSelected==marker){
            EagleWorker.shapeSelected=null;
            EagleWorker.shapeBeingDragged=null;
         }
      }else {
         ew.addShape(marker);
      }
   }
}
