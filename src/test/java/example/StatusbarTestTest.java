/*
 * Each test opens a new 420 by 200 shell built by the StatusbarTest constructor and checks what
 * shows on screen: the window icon, the bar's place, and the cells' texts, icons, colours, fonts,
 * items and sizes. The Display is created once for the class, and each shell is disposed after its
 * test.
 */
package example;

import static org.junit.Assert.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

//Окно собирается как в main; проверяется то, что в нём видно
public class StatusbarTestTest {

   private StatusbarTest app;
   private Composite     bar;

   @BeforeClass public static void startDisplay() { StatusbarTest.display = new Display(); }

   @Before public void openWindow() {
      // The shell is assigned before the app is built, because the assertions then look for the
      // app's widgets inside this shell.
      StatusbarTest.shell = new Shell( StatusbarTest.display );
      app = new StatusbarTest();
      StatusbarTest.shell.setSize( 420, 200 );
      StatusbarTest.shell.open();
      // Assumes the status bar is the shell's first child.
      bar = (Composite) StatusbarTest.shell.getChildren()[0];
   }

   @After public void closeWindow() { StatusbarTest.shell.dispose(); }

   private Control cell( int index ) { return bar.getChildren()[index]; }

   /**
    * A cell's first child is taken as its content.
    */
   private Control content( int index ) { return ((Composite) cell( index )).getChildren()[0]; }

   //содержимое ячейки занимает её целиком и видно полностью
   private void assertWhole( Control control ) {
      // Bounds are relative to the parent, so they equal the client area only when the control
      // fills the cell exactly.
      Rectangle area = control.getParent().getClientArea();
      assertEquals( area, control.getBounds());
      // The cell must be at least as tall as the control's preferred height, so nothing is
      // clipped.
      assertTrue( area.height >= control.computeSize( SWT.DEFAULT, SWT.DEFAULT ).y );
   }

   @Test public void windowHasIconAndBarAlongBottom() {
      // Identity check: the shell must hold the very Image object the cache holds.
      assertSame( app.iconCache.getImage( 1 ), StatusbarTest.shell.getImage());
      Rectangle area = StatusbarTest.shell.getClientArea(), b = bar.getBounds();
      // The bar must span the full client width and sit flush against its bottom.
      assertEquals( new Rectangle( 0, area.height - b.height, area.width, b.height ), b );
   }

   @Test public void textCellTakesTheRestOfTheBar() {
      CLabel text = (CLabel) content( 0 );
      assertEquals( "Тестовая строка", text.getText());
      assertEquals( SWT.LEFT, text.getAlignment());
      assertEquals( new RGB( 32, 32, 255 ), text.getForeground().getRGB());
      assertEquals( new FontData( "Courier New", 10, SWT.ITALIC ), text.getFont().getFontData()[0] );
      int width = cell( 0 ).getSize().x;
      // Widening the shell by 100 pixels must widen cell 0 by exactly 100. Cell 3 keeps its fixed
      // 90.
      StatusbarTest.shell.setSize( 520, 200 );
      assertEquals( width + 100, cell( 0 ).getSize().x );
      assertEquals( 90, cell( 3 ).getSize().x );
   }

   @Test public void labelAndButtonAreMovedIntoTheirCells() {
      CLabel file = (CLabel) content( 1 );
      Button print = (Button) content( 3 );
      assertEquals( "Файл", file.getText());
      assertSame( app.iconCache.getImage( 2 ), file.getImage());
      assertEquals( "Печать", print.getText());
      assertSame( app.iconCache.getImage( 0 ), print.getImage());
      assertWhole( file );
      assertWhole( print );
   }

   @Test public void comboHoldsItemsWith25Selected() {
      Combo combo = (Combo) content( 2 );
      assertArrayEquals( new String[] { "  10", "  25", "  50", "  75", " 100", " 250" }, combo.getItems());
      // Index 1 is the second item, "  25".
      assertEquals( 1, combo.getSelectionIndex());
      assertWhole( combo );
   }
}
