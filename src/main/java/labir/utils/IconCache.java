/*
 * Reads images from the classpath, each at imagesDir plus its name, and keeps them by their
 * position in the names array. setImagesDir only matters if it is called before loadImages.
 */
package labir.utils;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

//Картинки из папки classpath; номер картинки - её место в массиве имён
public class IconCache {

   private String  imagesDir = "/";
   private Image[] images;

   public void setImagesDir( String dir ) { imagesDir = dir; }

   public void loadImages( Display display, String[] names ) {
      // Each call replaces the whole array, so earlier indexes are lost.
      images = new Image[ names.length ];
      for( int i = 0; i < names.length; i++ ) {
         try( InputStream in = IconCache.class.getResourceAsStream( imagesDir + names[i] )) {
            images[i] = new Image( display, in );
         } catch( IOException e ) {
            throw new RuntimeException( e );
         }
      }
   }

   public Image getImage( int index ) { return images[index]; }
}
