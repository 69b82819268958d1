/*
 * A LitePal-persistable record of nine public String fields, such as id, image, title, score and
 * type, with no behavior.
 */
package learn.drive.oseven.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    
    public String image;
    
    public String huamian;
   
    public String title;
    
    public String renqi;
    
    public String yunyingshang;
    
    public String biaoqian;
    
    public String score;
    
    public String type;
}
