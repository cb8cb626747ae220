/*
 * Builds a demo SWT window with a status bar along its bottom edge. main creates the static
 * Display and Shell first, then the constructor loads icons, attaches the status bar with
 * FormLayout and declares four items from STATUSBAR. createStatusbarItems then fills those items
 * by index: styled text, an image label, a combo and an image button.
 */
package example;

import labir.utils.IconCache;
import labir.utils.StatusbarManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

//Применение StatusbarManager-а в приложении
public class StatusbarTest {

   /**
    * Set by main before construction; the constructor dereferences shell and display directly, so
    * creating the object earlier would fail.
    */
   public static Display display = null;
   public static Shell   shell   = null;
   private StatusbarManager statusbar = null;
   
   protected IconCache iconCache;
      /**
       * These index constants follow the order of IMAGES: 0 is print.gif, 1 shell.gif, 2 file.gif.
       */
      protected final int     ICON_PRINT     = 0;
      private final int     ICON_SHELL     = 1;
      protected final int     ICON_FILE     = 2;
      private final String[] IMAGES      = {
            "print.gif", 
            "shell.gif",
            "file.gif",
                           };
   
   /**
    * Each row describes one item as three strings passed to setItems; row position is the index
    * used later, e.g. row 2 is the combo filled by setComboItems(2, ...).
    */
   private final String[][] STATUSBAR =
                              {
                                 { "left",  "-1", "label"},
                                 { "left",  "90", "null"},
                                 { "right", "60", "combo"},
                                 { "center", "90", "null"},
                              };
      private final String[]   COMBO_ITEMS     = {
         "  10", 
         "  25", 
         "  50", 
         "  75", 
         " 100", 
         " 250",
                     };

   
   public StatusbarTest()
   {
      shell.setLayout( new FormLayout());
      
      iconCache = new IconCache();
      iconCache.setImagesDir("/images/");
      iconCache.loadImages( display, this.IMAGES );
      
      statusbar = new StatusbarManager( shell );
      // The bar is attached to the left, right and bottom edges of the shell, with its height
      // taken from the manager.
      FormData fd = new FormData( SWT.DEFAULT, SWT.DEFAULT );
      fd.left = new FormAttachment( 0, 0 );
      fd.right = new FormAttachment(100, 0);
      fd.bottom = new FormAttachment(100, 0);
      fd.height = statusbar.getHeight();
      statusbar.setLayoutData( fd );
      statusbar.setItems( this.STATUSBAR );
      
      shell.setImage( iconCache.getImage( this.ICON_SHELL ));

      // Must run after setItems, because it addresses the items by index 0 to 3.
      this.createStatusbarItems();
   }


   private void createStatusbarItems() {
      //левая надпись - просто текст
      statusbar.setText(0,"Тестовая строка");
      //цвет текста
      statusbar.setForeground(0, new Color( display, 32, 32, 255) );
      //шрифт текста
      Font font = new Font( display, new FontData( "Courier New", 10, SWT.ITALIC));
      statusbar.setFont( 0, font );

      //надпись с картинкой
      CLabel	label = new CLabel(shell, SWT.NONE);
      label.setImage( iconCache.getImage( this.ICON_FILE ));
      label.setText("Файл");
      label.setAlignment(SWT.LEFT);
      statusbar.setControl(1, label, true);
      
      //выбор из списка
      statusbar.setComboItems(2, this.COMBO_ITEMS);
      ((Combo) statusbar.getControl(2)).select(1);

      // This FormData attaches the button to all four edges of its parent.
      FormData fd = new FormData(SWT.DEFAULT, SWT.DEFAULT);
      fd.left = new FormAttachment(0, 0);
      fd.top = new FormAttachment(0, 0);
      fd.right = new FormAttachment(100, 0);
      fd.bottom = new FormAttachment(100, 0);
      //кнопка с картинкой
      Button b = new Button(shell, SWT.NONE);
      b.setImage(iconCache.getImage(this.ICON_PRINT));
      b.setText("Печать");
      b.setLayoutData(fd);
      statusbar.setControl(3, b, false);
   }


   public static void main(String[] args)
   {
      display = new Display();
      shell = new Shell(display);
      shell.setText( "Пример использования StatusbarManager");
      new StatusbarTest();
      shell.setSize( 420, 200 );
      shell.open();
      // Runs the event loop until the window is closed, sleeping whenever no event is pending.
      while( !shell.isDisposed())
         { if( !display.readAndDispatch()) display.sleep(); }
      display.dispose();
      System.exit( 0 );
   }
}
