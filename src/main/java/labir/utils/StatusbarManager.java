/*
 * Builds a status bar composite whose cells sit in one GridLayout row, each cell a FormLayout
 * composite holding one control. setItems must run first, because it creates the cells and their
 * default controls. The setters, getControl and setControl then address a cell by its row index in
 * the items array. setControl can move any other control into a cell. getHeight measures throwaway
 * widgets so the caller can size the bar.
 */
package labir.utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

//Строка состояния: ряд ячеек слева направо вдоль низа окна
public class StatusbarManager {

   private Composite   bar;
   /**
    * Parallel arrays, index equal to the item's position. Both stay null until setItems runs.
    */
   private Composite[] cells;
   private Control[]   controls;

   public StatusbarManager( Composite parent ) {
      bar = new Composite( parent, SWT.NONE );
   }

   public void setLayoutData( Object data ) { bar.setLayoutData( data ); }

   //высота, при которой список и кнопка видны целиком
   public int getHeight() {
      // Both widgets exist only to be measured and are disposed before returning, which leaves the
      // bar unchanged.
      Combo  combo  = new Combo( bar, SWT.DROP_DOWN );
      Button button = new Button( bar, SWT.PUSH );
      button.setText( "Ag" );
      int h = Math.max( combo.computeSize( SWT.DEFAULT, SWT.DEFAULT ).y, button.computeSize( SWT.DEFAULT, SWT.DEFAULT ).y );
      combo.dispose();
      button.dispose();
      return h;
   }

   //строка: выравнивание, ширина, вид ячейки
   public void setItems( String[][] items ) {
      // One grid column per item keeps all cells in a single row. Zero margins let the cells touch
      // the bar's edges.
      GridLayout layout = new GridLayout( items.length, false );
      layout.marginWidth = layout.marginHeight = 0;
      bar.setLayout( layout );
      cells = new Composite[ items.length ];
      controls = new Control[ items.length ];
      for( int i = 0; i < items.length; i++ ) {
         // The width text must parse as an int. For example, "90" gives a fixed 90-pixel cell,
         // while "-1" makes the cell grab the spare width.
         int width = Integer.parseInt( items[i][1] );
         cells[i] = new Composite( bar, SWT.NONE );
         cells[i].setLayout( new FormLayout());
         // -1 (SWT.DEFAULT): остаток строки
         GridData gd = new GridData( SWT.FILL, SWT.FILL, width == -1, true );
         gd.widthHint = width;
         cells[i].setLayoutData( gd );
         // Any other kind leaves the cell empty and controls[i] null until setControl fills it.
         if( "label".equals( items[i][2] )) {
            CLabel label = new CLabel( cells[i], SWT.NONE );
            // Anything but "right" or "center", null included, gives left alignment.
            label.setAlignment( "right".equals( items[i][0] ) ? SWT.RIGHT
                              : "center".equals( items[i][0] ) ? SWT.CENTER : SWT.LEFT );
            setControl( i, label, true );
         } else if( "combo".equals( items[i][2] )) {
            setControl( i, new Combo( cells[i], SWT.DROP_DOWN ), true );
         }
      }
   }

   /**
    * Throws ClassCastException if the cell does not hold a CLabel.
    */
   public void setText( int index, String text ) { ((CLabel) controls[index]).setText( text ); }

   public void setForeground( int index, Color color ) { controls[index].setForeground( color ); }

   public void setFont( int index, Font font ) { controls[index].setFont( font ); }

   public void setComboItems( int index, String[] items ) { ((Combo) controls[index]).setItems( items ); }

   public Control getControl( int index ) { return controls[index]; }

   //fill - на всю ячейку, иначе по своему FormData
   public void setControl( int index, Control control, boolean fill ) {
      // The cell's previous control is not disposed; only the array entry is replaced.
      control.setParent( cells[index] );
      if( fill ) {
         FormData fd = new FormData();
         // Attaching the edges at 0% and 100% pins the control to all four sides of the cell.
         fd.left = fd.top = new FormAttachment( 0, 0 );
         fd.right = fd.bottom = new FormAttachment( 100, 0 );
         control.setLayoutData( fd );
      }
      controls[index] = control;
      // Relayout makes the new control's size and position show at once.
      cells[index].layout( true );
   }
}
